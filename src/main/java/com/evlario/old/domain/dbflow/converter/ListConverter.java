package com.evlario.old.domain.dbflow.converter;

import com.alibaba.fastjson.JSON;
import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a list of ids (such as a message's @-receivers) as a JSON array in a TEXT column; a null
 * list stays null.
 */
public class ListConverter extends TypeConverter<String, List> {

    @Override
    public String getDBValue(List model) {
        return model == null ? null : JSON.toJSONString(model);
    }

    @Override
    public List getModelValue(String data) {
        return data == null ? null : new ArrayList<>(JSON.parseArray(data, String.class));
    }
}
