/*
 * Region depth levels, numbered from country 1 down to city 3.
 */
package com.evlario.old.enums

enum class RegionInfoLevel(var level: Int) {
    COUNTRY(1),
    STATE(2),
    CITY(3)
}
