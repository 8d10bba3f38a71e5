/*
 * Result giving a count alongside a list of PkgTrainData packages.
 */
package com.evlario.old.model

import java.util.ArrayList

class QueryTrainingLibResult : ConnResult() {
    var data: LibData? = null

    class LibData {
       /**
        * count is stored apart from pkgList, so it can differ from the list size.
        */
       var count: Int = 0
        var pkgList: ArrayList<PkgTrainData>? = null
    }
}
