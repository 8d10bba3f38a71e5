package com.evlario.old.model

/**
 * type defaults to 2, letting the source language be detected automatically.
 */
data class TranslateBody(

    val text: String,

    /**
     * 1 待翻译的原始语言为 中文
     * 2 源语言未知，系统自动匹配
     * 3 翻译结果的预期语言
     * 4 文本翻译场景枚举
     */
    val type: Int = 2
): NewTokenReq()
