package persistmodule

/**
 * Dagger module of the persist library. The SharedPreferences it provides are built by
 * `PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`; the component only creates
 * and passes an instance.
 */
class PersistHiltModule
