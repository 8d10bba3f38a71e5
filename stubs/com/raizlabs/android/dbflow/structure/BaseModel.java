// Stand-in for DBFlow 4.x's BaseModel: the superclass of the table models (no member is called).
package com.raizlabs.android.dbflow.structure;

public class BaseModel {
}
