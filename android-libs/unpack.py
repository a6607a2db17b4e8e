#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied to target/aar-files: their classes (classes.jar and
libs/*.jar) into target/classes, so that this module's jar carries them; their res/, assets/ and
AndroidManifest.xml into target/aars/NAME/, where app's aapt.py links them.
Debian's aapt is aapt 1, which reads the res/ of older AARs only; the newer ones are put into its form
as they are unpacked (normalize): `<id name="x"/>` becomes `<item type="id" name="x"/>`, a `<macro>`
(aapt 2's alias) is expanded where it is used, and a format given again to a framework attribute
(`<attr name="android:x" format=...>`) is dropped, an `@id/x` that a layout names before it is
declared becomes `@+id/x`, a `<dimen>` given as a fraction is written as an item of format fraction, and folders for a platform above the framework that aapt links against
(res/*-v30 and up) are left out: they name attributes and colours that it lacks. Its one framework
attribute that the AARs' styleables name and it lacks, android:lStar, is taken out of them (app's aapt.py
reads the R field under that name from the styleable's own lStar).
"""
import io, os, re, shutil, sys, zipfile

target = sys.argv[1]
src = os.path.join(target, "aar-files")
classes = os.path.join(target, "classes")
aars = os.path.join(target, "aars")
shutil.rmtree(aars, ignore_errors=True)
shutil.rmtree(classes, ignore_errors=True)  # classes of a library version no longer listed must not stay
os.makedirs(classes)


def merge(jar):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith("/") or n.startswith("META-INF/") and n.endswith((".SF", ".RSA", ".DSA", "MANIFEST.MF")):
                continue
            out = os.path.join(classes, n)
            if os.path.exists(out):
                continue
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(z.read(n))


def normalize(dest):
    res = os.path.join(dest, "res")
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
    files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
    texts = {f: open(f, encoding="utf-8").read() for f in files}
    macros = {}
    for t in texts.values():
        macros.update(re.findall(r'<macro name="([^"]+)">\s*([^<]*?)\s*</macro>', t))
    for f, t in texts.items():
        new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", t)
        for _ in range(5):
            new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], new)
        new = re.sub(r'<id name="([^"]+)"\s*(/>|></id>)', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r"\1", new)
        new = re.sub(r'(<attr) format="[^"]*" (name="android:[^"]+")', r"\1 \2", new)
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
        if "/layout" in f:
            new = new.replace('"@id/', '"@+id/')
        if new != t:
            open(f, "w", encoding="utf-8").write(new)


for name in sorted(os.listdir(src)):
    if not name.endswith(".aar"):
        continue
    dest = os.path.join(aars, name[:-4])
    with zipfile.ZipFile(os.path.join(src, name)) as z:
        for n in z.namelist():
            if n.endswith("/"):
                continue
            if n == "classes.jar" or n.startswith("libs/") and n.endswith(".jar"):
                merge(io.BytesIO(z.read(n)))
            elif n.startswith(("res/", "assets/")) or n == "AndroidManifest.xml":
                out = os.path.join(dest, n)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, "wb") as f:
                    f.write(z.read(n))
    normalize(dest)
