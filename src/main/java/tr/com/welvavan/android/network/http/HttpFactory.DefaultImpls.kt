package tr.com.welvavan.android.network.http
