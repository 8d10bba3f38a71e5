/*
 * ConnResult subclass that declares no fields of its own.
 */
package com.evlario.old.model

class ApplyCancellationUrgentResult: ConnResult() {
}
