// Stand-in for the TakePhoto library's InvokeListener: asked before every TakePhoto call whether it may
// run now (anything but WAIT lets it run).
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
