package com.evlario.foundation.core.bean.entry;

import java.io.Serializable;

/**
 * Base of the GreenDay API data models.
 */
public class GreenDayEntry implements Serializable {
}
