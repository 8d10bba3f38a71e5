package com.evlario.old.domain.response;

/**
 * An answer whose body is not read.
 */
public class CommonResponse {
}
