/*
 * Holds one shared DefaultDialogExtensionRepositoryFactory, created when the class is first
 * initialized; the private constructor prevents instances of the holder.
 */
package tr.com.welvavan.android.dialog.data.repository;

final class DefaultDialogExtensionRepository_Factory$InstanceHolder {
  static final DefaultDialogExtensionRepositoryFactory INSTANCE = new DefaultDialogExtensionRepositoryFactory();

  private DefaultDialogExtensionRepository_Factory$InstanceHolder() {
  }
}
