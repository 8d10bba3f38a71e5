package com.evlario.foundation.core.api.model.word

/**
 * Body of vocabulary/getClientWords.
 */
class WordBankReq
