package com.evlario.old.model

class WordData {
    var MaterialWordsDefinition: List<MaterialWords>? = null

    var Course: String? = null


    open class MaterialWords {
        var CwordDefinition: List<WordDefinition>? = null
        var Vocabulary: String? = null


        /**
         * The word is appended unencoded between the fixed prefix and the .mp3 suffix.
         */
        fun getMp3Url(): String {
            return "http://media.example/VocabularyVoice_mp3/" + Vocabulary + ".mp3"
        }

        // Joins the distinct word types, each followed by a dot
        fun getDesc(): String {
            // Copied to a local so the null check holds across the loop.
            var cwordDefinition = CwordDefinition
            var s = ""
            if (cwordDefinition != null) for (definition in cwordDefinition) {
                // Types n, v, n give "n.v."; a repeat is skipped if its dotted form already
                // appears as a whole entry.
                if (!("." + s).contains("." + definition.VocabularyType + ".")) s += definition.VocabularyType + "."
            }
            // Empty when there are no definitions.
            return s
        }
    }


    open class WordDefinition {
        var VocabularyType: String? = null
    }


}
