package com.killua.ui;

/**
 * This module has no binding layouts either.
 */
public class DataBinderMapperImpl extends com.brarefen.common.DataBinderMapperImpl {
}
