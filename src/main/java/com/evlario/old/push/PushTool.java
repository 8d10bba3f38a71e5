/*
 * Empty public class; it declares no fields, methods or behavior.
 */
package com.evlario.old.push;

public class PushTool {
}
