/*
 * Integer type codes for address, certificate and education fields. Values repeat across groups
 * (1, 2 and 3 each appear twice), so a number only means something together with the group it is
 * read in.
 */
package com.evlario.old.config

const val TYPE_CITY = 0
const val TYPE_HOME_ADDRESS = 1

const val TYPE_GRADUATION_CERT = 1
const val TYPE_TEACHING_CERT = 2
const val TYPE_CELL_PHONE = 2
const val TYPE_ID = 3

/**
 * 毕业院校地址
 */
const val TYPE_SCHOOL_LOCATION = 4

/**
 * 学校名称
 */
const val TYPE_SCHOOL_NAME = 3
const val TYPE_MAJOR = 5
const val TYPE_FIRST_LANGUAGE = 6
const val TYPE_HIGHEST_EDUCATION = 7
const val TYPE_GRAD_DATE = 8
