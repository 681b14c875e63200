package admob;

import com.web2native.feature_admob.OpenAppAds;

import status.InitializationStatus;

public final class InitializationStatusLogger {
    public final int type;

    public void handleStatus(InitializationStatus initializationStatus) {
        // Only type 0 prints the status. Every other type reads OpenAppAds.TAG and ignores the
        // status.
        switch (type) {
            case 0:
                System.out.println("Initialization status = " + initializationStatus);
                return;
            default:
                String str = OpenAppAds.TAG;
                return;
        }
    }

    public InitializationStatusLogger(int type) {
        this.type = type;
    }
}
