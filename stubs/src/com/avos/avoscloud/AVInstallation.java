// Stand-in for the chat/push cloud SDK (com.avos.avoscloud): this device's installation, with a
// generated id and the push channels it is subscribed to ("channels").
package com.avos.avoscloud;

import java.util.ArrayList;

public class AVInstallation extends AVObject {
    private static AVInstallation current;

    private AVInstallation() {
        data.put("installationId", newId(32));
        data.put("channels", new ArrayList<String>());
    }

    public static synchronized AVInstallation getCurrentInstallation() {
        if (current == null) {
            current = new AVInstallation();
        }
        return current;
    }

    public String getInstallationId() {
        return (String) data.get("installationId");
    }
}
