package com.evlario.old.domain.beans.message;

import java.util.List;

/**
 * The JSON content of a system message (type 6): the operation, who did it and whom it concerns.
 */
public class SystemMessageModel {
    public int OP;
    public String Master;
    public List<String> values;
}
