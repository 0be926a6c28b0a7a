// Stand-in for Realm Java's @RealmClass (io.realm:realm-android-library): the name a model class is stored under.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmClass {
    /** Stored class name; empty means the Java simple name. */
    String name() default "";
}
