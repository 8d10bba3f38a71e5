package com.evlario.foundation.core.bean

/**
 * 返回数据接口类
 */
interface IResp<T>
