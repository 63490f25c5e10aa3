// Stand-in for the old WeChat SDK's ConstantsAPI (com.tencent.mm.sdk): only the command type the app reads.
package com.tencent.mm.sdk.constants;

public interface ConstantsAPI {
    int COMMAND_SENDAUTH = 1;
}
