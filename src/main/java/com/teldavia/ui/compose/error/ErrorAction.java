package com.teldavia.ui.compose.error;

/**
 * 에러 화면 액션용 마커 인터페이스.
 */
public interface ErrorAction {
}
