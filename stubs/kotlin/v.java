// Stand-in for an obfuscated kotlin-stdlib type (kotlin.v) that ValueProvider extends; the name stays as written.
package kotlin;

public interface v<R> {
}
