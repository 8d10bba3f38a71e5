package com.evlario.foundation.core.api.model.word

/**
 * Data of vocabulary/getClientWords.
 */
class WordBankData
