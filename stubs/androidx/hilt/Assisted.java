// Stands in for androidx.hilt:hilt-common's androidx.hilt.Assisted (not served by any registry here):
// marks the SavedStateHandle parameter of a view model that the assisted factory hands in.
package androidx.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.CLASS)
public @interface Assisted {
}
