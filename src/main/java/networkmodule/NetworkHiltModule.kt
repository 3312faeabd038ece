package networkmodule

/**
 * Dagger module of the network library. The ApiFactory it provides is built by
 * `NetworkHiltModule_ProvideApiFactory$network_releaseFactory`; the component only creates and
 * passes an instance.
 */
class NetworkHiltModule
