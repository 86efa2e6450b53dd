// Stand-in for an obfuscated androidx.annotation annotation (o0) that StringCallback uses; the name stays as written.
package androidx.annotation;

public @interface o0 {
}
