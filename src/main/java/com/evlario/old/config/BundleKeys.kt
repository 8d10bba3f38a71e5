/*
 * String keys shared by code that puts values into and reads them back out of bundles.
 */
package com.evlario.old.config

const val EMAIL_TOKEN = "email_token"
const val CONTENT = "content"

const val NATION_CODE = "nationCode"
const val EMAIL_ADDRESS = "email_address"

const val TYPE ="type"
const val OBJECT = "object"
const val IS_INTERVIEW ="is_interview"
const val PARH = "path"
const val IMAGE_URL ="image_url"
