/*
 * Scrambles text with character moves and Base64 rather than a keyed cipher. Encode splits the
 * input in half and inserts five random characters. It then swaps adjacent pairs with ShuffleKey,
 * Base64-encodes the UTF-8 bytes and swaps pairs again, so its output differs on every call.
 * GetTree3Base64Encode is deterministic: it reverses and rotates the text and wraps it in fixed
 * markers. It then Base64-encodes, rotates, reverses and reorders quarters with GetRegroup4Part.
 */
package com.evlario.old;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class EncryptionHelper {

    private static final int RandomStringCount = 5;

    public static String Encode(String input) {

        String vKey = "";
        String vFirst = "";
        String vSecond = "";
        int vMid = 0;


        //1. 從中間切半
        vMid = (int) Math.floor(input.length() / 2);
        // Integer division already floors, so an odd length puts the extra character in the second
        // half, e.g. "abcde" splits into "ab" and "cde".
        vFirst = input.substring(0, vMid); //前半字串
        vSecond = input.substring(vMid); //後半字串
        // A UUID string begins with hex digits, so the inserted key is five random hex characters.
        vKey = UUID.randomUUID().toString().substring(0, RandomStringCount); //取5個字元的字串


        //2. 將亂數字串嵌入切割字串中間
        input = vFirst + vKey + vSecond;


        //3. 混洗(切換)字串
        input = ShuffleKey(input);


        //3b. Base64
        try {
            input = Base64.encodeToString(input.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        //4. 再次混洗(切換)字串
        input = ShuffleKey(input);

        //5.回傳
        return input;
    }

    /**
     * 將字串混洗(切換)字元
     */
    private static String ShuffleKey(String input) {

        String vResult = "";
        StringBuilder vSb = new StringBuilder();
        char vChar;

        // Each odd-index character is inserted before its predecessor, swapping every pair: "abcd"
        // becomes "badc", and in "abcde" the final "e" stays put.
        for (int i = 0; i < input.length(); i++) {
            vChar = input.charAt(i);
            if (i % 2 != 0) {
                vSb.insert(i - 1, vChar);
            } else {
                vSb.append(vChar);
            }
        }
        vResult = vSb.toString();
        return vResult;
    }


    public static String GetTree3Base64Encode(String input) {

        String result = input;
        String key = "";
        // Null is treated as empty, which skips the rotations and encodes only the markers.
        if (result == null) {
            result = "";
        }


        //轉換特定字串
        if (result.length() > 1) {

            // For "abc", reversing gives "cba", and the two left rotations that follow give "bac"
            // then "acb".
            result = reverse(result);

            //向左輪轉一格
            result = result.substring(1) + result.substring(0, 1);

            //向左輪轉一格
            result = result.substring(1) + result.substring(0, 1);
        }

        // 前面包RD, 後面包PC
        result = "RD" + result + "PC";


        //開始做Base64編碼
        String bas64Encode = result;
        try {

            // The bytes always include the four marker characters, so the Base64 text is never
            // empty and the rotations below cannot fail.
            bas64Encode = Base64.encodeToString(result.getBytes("UTF-8"), Base64.NO_WRAP);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        //向左輪轉一格
        bas64Encode = bas64Encode.substring(1) + bas64Encode.substring(0, 1);

        //向左輪轉一格
        bas64Encode = bas64Encode.substring(1) + bas64Encode.substring(0, 1);

        // 1234567  転  7654321
        bas64Encode = reverse(bas64Encode);

        key = bas64Encode;

        // 區段4個去交錯
        bas64Encode = GetRegroup4Part(key);

        return bas64Encode;
    }


    private static String GetRegroup4Part(String aTxt) {
        int vPart;
        int vMid1, vMid3;
        String vFirstPart = "";
        String vSecondPart = "";
        String vThirdPart = "";

        // Quarter size rounds down; any remainder stays in the untouched tail.
        vPart = aTxt.length() / 4;

        vMid1 = vPart * 1;

        vFirstPart = aTxt.substring(0, vMid1);

        vMid1 = vPart * 2;
        vSecondPart = aTxt.substring(vPart, vMid1);

        // 再左右交換
        vMid3 = vPart * 3;

        // Third quarter first, then second, then first, then the rest, e.g. "ABCDEFGHIJ" becomes
        // "EFCDABGHIJ".
        vThirdPart = aTxt.substring(vMid1, vMid3) + vSecondPart + vFirstPart + aTxt.substring(vMid3, aTxt.length());

        return vThirdPart;

    }


    public static String reverse(String value) {
        StringBuffer buffer = new StringBuffer(value);
        return buffer.reverse().toString();
    }

}
