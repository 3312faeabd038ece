/*
 * Holds one shared LanguageExtensionListProvider, created by the JVM when this class is first
 * used, with no explicit locking.
 */
package tr.com.welvavan.android.lang.data.repository;

final class DefaultLanguageExtensionRepository_Factory$InstanceHolder {
    static final LanguageExtensionListProvider INSTANCE = new LanguageExtensionListProvider();

    private DefaultLanguageExtensionRepository_Factory$InstanceHolder() {
    }
}
