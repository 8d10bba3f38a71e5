/*
 * Requests an image file by ID, with a flag for the original image.
 */
package com.evlario.old.domain.request;

import io.protostuff.Tag;

public class DownImageFileRequest  extends CommonRequest {
    @Tag(4)
    public String ImageFileID;

    @Tag(5)
    public boolean IsOriginalImage;
}
