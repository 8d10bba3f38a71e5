/*
 * The two answers to a contract, each carrying its lowercase operation string.
 */
package com.evlario.old.enums

enum class ContractOperation(var operation: String)  {
    ACCEPT("accept"),
    REFUSE("refuse"),
}
