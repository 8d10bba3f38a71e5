package com.evlario.old.domain.migration;

/**
 * Converts one T into one R. MigrateHelper.migration calls it once per list element, in list
 * order.
 */
public interface IMigrationListener<T, R> {
	/**
	 * 实现一个迁移逻辑 即 transicate data to another
	 */
	public R migrate(T source);
}
