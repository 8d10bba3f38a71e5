/*
 * Asks for a QR code with an action code, extra data, a lifetime in seconds and UrlParams.
 * toString leaves out the inherited user ID and token.
 */
package com.evlario.old.domain.request;

import io.protostuff.Tag;

public class CreateQrCodeRequest extends CommonRequest {

    @Tag(4)
    public int Action; // 二维码的动作：1为添加朋友，2为确认用户登录

    @Tag(5)
    public String Data; // 附带的数据

    @Tag(6)
    public long Expired; // 二维码的有效时间，以秒为单位

    @Tag(7)
    public int UrlParams;

    public String toString() {
        return "CreateQrCodeRequest{" + "Action=" + Action + ", Data='" + Data + '\'' + ", Expired=" + Expired
                + ", UrlParams=" + UrlParams + '}';
    }
}
