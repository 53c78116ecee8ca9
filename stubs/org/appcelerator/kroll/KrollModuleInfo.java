// Stand-in for the Titanium SDK, which no registry serves: one module's info.
package org.appcelerator.kroll;

/**
 * Only id, version and the JS flag can be read back here; the SDK class also returns name and the
 * others.
 */
public class KrollModuleInfo
{
    private final String name;
    private final String id;
    private final String guid;
    private final String version;
    private final String description;
    private final String author;
    private final String license;
    private final String copyright;
    private boolean isJSModule;

    public KrollModuleInfo(String name, String id, String guid, String version, String description,
        String author, String license, String copyright)
    {
        this.name = name;
        this.id = id;
        this.guid = guid;
        this.version = version;
        this.description = description;
        this.author = author;
        this.license = license;
        this.copyright = copyright;
    }

    public String getId()
    {
        return id;
    }

    public String getVersion()
    {
        return version;
    }

    public boolean isJSModule()
    {
        return isJSModule;
    }

    public void setIsJSModule(boolean isJSModule)
    {
        this.isJSModule = isJSModule;
    }
}
