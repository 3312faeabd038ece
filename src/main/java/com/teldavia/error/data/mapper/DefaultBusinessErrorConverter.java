/*
 * Declares a final class with no fields or methods of its own.
 */
package com.teldavia.error.data.mapper;

public final class DefaultBusinessErrorConverter  {

}
