package com.evlario.old.domain.dbflow.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.raizlabs.android.dbflow.converter.TypeConverter;

/**
 * Stores a fastjson JSONArray (such as a conversation's avatars) as its JSON text; null stays null.
 */
public class JSONArrayConverter extends TypeConverter<String, JSONArray> {

    @Override
    public String getDBValue(JSONArray model) {
        return model == null ? null : model.toJSONString();
    }

    @Override
    public JSONArray getModelValue(String data) {
        return data == null ? null : JSON.parseArray(data);
    }
}
