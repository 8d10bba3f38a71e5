/*
 * Serializable data holder carrying a response status, which Gson reads and writes under the JSON
 * key "status"; the field is protected so subclasses share it, and toString prints it for logging.
 */
package com.evlario.foundation.core.bean.entry;

import com.google.gson.annotations.SerializedName;
import com.evlario.foundation.core.bean.RespStatus;

import java.io.Serializable;

@Deprecated
public class Entry  implements Serializable  {
    @SerializedName("status")
    protected RespStatus status;

    public void setStatus(RespStatus status) {
        this.status = status;
    }

    public RespStatus getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "Entry{" +
                "status=" + status +
                '}';
    }
}
