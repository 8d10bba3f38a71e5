package com.evlario.foundation.core.bean;

import java.io.Serializable;

/**
 * Base of the API data models.
 */
public class BaseEntry implements Serializable {
}
