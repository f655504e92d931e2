// Stand-in for the minified name of org.koin.core.logger.Level (the constants the code names).
package gb;

public enum b_2 {
    INFO
}
