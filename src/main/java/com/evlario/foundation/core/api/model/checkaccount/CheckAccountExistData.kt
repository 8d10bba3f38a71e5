/*
 * Types the account-exist response as a BaseEntry with no fields of its own.
 */
package com.evlario.foundation.core.api.model.checkaccount

import com.evlario.foundation.core.bean.BaseEntry

class CheckAccountExistData : BaseEntry()
