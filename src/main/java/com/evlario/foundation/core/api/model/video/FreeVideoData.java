package com.evlario.foundation.core.api.model.video;

import java.io.Serializable;

/**
 * Base of the free video models.
 */
public class FreeVideoData implements Serializable {
}
