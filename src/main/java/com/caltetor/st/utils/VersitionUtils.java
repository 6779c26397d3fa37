/*
 * Compares dotted numeric version strings, component by component, to decide whether the target
 * version is newer than the current one.
 */
package com.caltetor.st.utils;

public class VersitionUtils {
    /**
     * 判断app安装包版本
     *
     * @param curVersion    当前应用版本
     * @param targetVersion 目标版本
     * @return 目标版本是否高于当前版本
     */
    public static boolean isNeedUpdate(String curVersion, String targetVersion){
        // A null on either side means no update.
        if(curVersion == null || targetVersion == null){
            return false;
        }
        try {
            String[] curVersionArr = curVersion.split("\\.");
            String[] versionArr = targetVersion.split("\\.");
            // A missing component counts as 0: "1.2" against "1.2.0" are equal, which gives false,
            // while "1.2" against "1.2.1" gives true.
            int maxLength = Math.max(curVersionArr.length, versionArr.length);
            // The first differing component decides, and the comparison is numeric: "1.10" against
            // "1.9" compares 10 with 9 and returns false.
            for(int i = 0; i < maxLength; i++){
                int app = curVersionArr.length > i ? Integer.parseInt(curVersionArr[i]) : 0;
                int dest = versionArr.length > i ? Integer.parseInt(versionArr[i]) : 0;
                if(app < dest){
                    return true;
                }
                if(app > dest){
                    return false;
                }
            }
        } catch (NumberFormatException e) {
            // A non-numeric component such as "2-beta" ends the loop here with false, unless an
            // earlier component has already decided the result.
            e.printStackTrace();
        }
        return false;
    }
}
