/*
 * Empty subclass of ConnResult, so a response carries only what ConnResult defines.
 */
package com.evlario.old.model

class CancelCancellationResult : ConnResult()
