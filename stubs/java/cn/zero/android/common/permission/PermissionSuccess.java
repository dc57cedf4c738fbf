// Replacement of the cn.zero.android.common library, written from the app's calls: marks the private
// no-arg method that BaseActivity.requestPermissions invokes once the permissions of requestCode are granted.
package cn.zero.android.common.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionSuccess {
    int requestCode();
}
