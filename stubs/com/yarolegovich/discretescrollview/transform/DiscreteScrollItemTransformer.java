// Stand-in for discrete-scrollview's DiscreteScrollItemTransformer: shapes an item by its distance
// from the centre (-1 to 1, 0 when centred).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
