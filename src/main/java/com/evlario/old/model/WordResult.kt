/*
 * Nested mutable data classes hold a word lookup result: groups of vocabularies, each vocabulary's
 * definition groups and their translations, plus two server path strings.
 */
package com.evlario.old.model

/**
 * Every property is nullable and defaults to null, so instances build with no arguments and
 * readers must null-check each level.
 */
data class WordResult(
    var vocabularyInfos: List<VocabularyInfo>? = null,
    var slaveServerPath: String? = null,
    var masterServerPath: String? = null) {

    data class VocabularyInfo(var vocabularies: List<Vocabulary>? = null, var  materialId:Int? = null)

    data class Vocabulary(
        var vocabulary: String? = null,
        var vocabularyDefinitions: List<VocabularyDefinition>? = null)

    data class VocabularyDefinition(
        var audioUs: String? = null,
        var vocabularyType: String? = null,
        var definitions: List<Definition>? = null)

    data class Definition(var defTranslate: String? = null)
}
