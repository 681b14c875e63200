/*
 * Prints an initialization status to standard output when built with type 0, and any other type
 * makes handleStatus do nothing.
 */
package admob;

import status.InitializationStatus;

public final class InitializationStatusLogger {
    public final int type;

    public void handleStatus(InitializationStatus initializationStatus) {
        // Only type 0 prints the status. Every other type ignores it.
        switch (type) {
            case 0:
                System.out.println("Initialization status = " + initializationStatus);
                return;
            default:
                return;
        }
    }

    public InitializationStatusLogger(int type) {
        this.type = type;
    }
}
