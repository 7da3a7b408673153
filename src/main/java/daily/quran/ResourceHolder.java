/*
 * Declares an empty final class with no fields or methods.
 */
package daily.quran;

public final class ResourceHolder {
}
