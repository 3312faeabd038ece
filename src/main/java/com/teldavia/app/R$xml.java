/*
 * Android XML resource identifiers for the backup rules, the data extraction rules and the network
 * security configuration.
 */
package com.teldavia.app;

public final class R$xml {
    private R$xml() {
    }

    public static int backup_rules = 2132017152;
    public static int data_extraction_rules = 2132017153;
    public static int network_security_config = 2132017154;
}
