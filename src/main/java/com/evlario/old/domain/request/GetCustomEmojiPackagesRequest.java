/*
 * Fetches the custom emoji package list, sending the stored tick as Ticks.
 */
package com.evlario.old.domain.request;

import com.evlario.old.domain.request.impl.IGetTickListener;
import com.evlario.old.utils.network.TicksUtil;

import io.protostuff.Tag;

public class GetCustomEmojiPackagesRequest extends CommonRequest implements IGetTickListener {
    @Tag(4)
    public long Ticks;

    @Override
    public void loadTicks() {
        // Reads the tick stored under key -1, while GetCustomEmojisRequest looks its tick up by a
        // real PackageId.
        Ticks = TicksUtil.getEmojiTick(-1);
    }

    @Override
    public String toString() {
        return "GetCustomEmojiPackagesRequest{" +
                "Ticks=" + Ticks +
                '}';
    }
}
