/*
 * Fetches the emojis of one custom package, sending that package's stored tick.
 */
package com.evlario.old.domain.request;

import com.evlario.old.domain.request.impl.IGetTickListener;
import com.evlario.old.utils.network.TicksUtil;

import io.protostuff.Tag;

public class GetCustomEmojisRequest extends CommonRequest implements IGetTickListener{
    @Tag(4)
    public int PackageId;
    @Tag(5)
    public long Ticks;

    @Override
    public void loadTicks() {
        // PackageId must be set before this call, because the tick is looked up by it; if it is
        // called first, it reads the tick for package 0.
        Ticks = TicksUtil.getEmojiTick(PackageId);
    }

    @Override
    public String toString() {
        return "GetCustomEmojisRequest{" +
                "PackageId=" + PackageId +
                ", Ticks=" + Ticks +
                '}';
    }
}
