/*
 * Keeps one DefaultBusinessErrorConverterFactory in a static field, built once at class
 * initialization; the private constructor blocks instances.
 */
package com.teldavia.error.data.mapper;

final class DefaultBusinessErrorConverter_Factory$InstanceHolder {
  static final com.teldavia.error.data.mapper.DefaultBusinessErrorConverterFactory INSTANCE = new com.teldavia.error.data.mapper.DefaultBusinessErrorConverterFactory();

  private DefaultBusinessErrorConverter_Factory$InstanceHolder() {}
}
