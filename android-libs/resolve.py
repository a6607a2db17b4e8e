#!/usr/bin/env python3
"""Writes android-libs/pom.xml's dependency list from libraries.txt.

Maven mixes up AAR graphs: the POMs of AndroidX name their AARs without a type, and pin exact
versions that clash. This resolves the graph once, as Gradle would (the highest version of each
group:artifact wins; the type comes from the artifact's own packaging), and writes every artifact
of the closure into the pom explicitly, with no transitive dependencies left to Maven.
Run it after editing libraries.txt (one group:artifact:version a line): python3 android-libs/resolve.py
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    return [(0, int(x)) if x.isdigit() else (-1, x) for x in re.split(r"[.-]", v)]


def served(g, a):
    url = f"{REPO}/{g.replace('.', '/')}/{a}/maven-metadata.xml"
    with urllib.request.urlopen(url) as r:
        root = ET.fromstring(r.read())
    return [x.text for x in root.iter("version")]


def available(g, a, v):
    """The version itself where it is served, else the lowest served one above it, else the highest."""
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    if os.path.exists(os.path.join(CACHE, path)):
        return v
    vs = sorted(served(g, a), key=vkey)
    if v in vs:
        return v
    up = [x for x in vs if vkey(x) > vkey(v) and not re.search(r"alpha|beta|rc", x)]
    got = up[0] if up else vs[-1]
    print(f"{g}:{a}:{v} is not served; taking {got}", file=sys.stderr)
    return got


def pom(g, a, v):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    local = os.path.join(CACHE, path)
    if not os.path.exists(local):
        os.makedirs(os.path.dirname(local), exist_ok=True)
        with urllib.request.urlopen(f"{REPO}/{path}") as r:
            data = r.read()
        with open(local, "wb") as f:
            f.write(data)
    root = ET.parse(local).getroot()
    return root


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def props(root, g, v):
    p = {"project.version": v, "project.groupId": g, "pom.version": v}
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            p[c.tag.replace(NS, "")] = (c.text or "").strip()
    return p


def subst(s, p):
    return re.sub(r"\$\{([^}]+)\}", lambda m: p.get(m.group(1), m.group(0)), s) if s else s


def deps(g, a, v):
    root = pom(g, a, v)
    pk = text(root, "packaging") or "jar"
    p = props(root, g, v)
    managed = {}
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            managed[(subst(text(d, "groupId"), p), text(d, "artifactId"))] = subst(text(d, "version"), p)
    out = []
    ds = root.find(NS + "dependencies")
    for d in (ds if ds is not None else []):
        scope = text(d, "scope") or "compile"
        if scope not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        dg, da = subst(text(d, "groupId"), p), text(d, "artifactId")
        dv = subst(text(d, "version"), p) or managed.get((dg, da))
        if not dv:
            continue
        dv = dv.strip("[]()").split(",")[0]
        out.append((dg, da, dv))
    return pk, out


def main():
    top = []
    for line in open(os.path.join(HERE, "libraries.txt")):
        line = line.split("#")[0].strip()
        if line:
            top.append(tuple(line.split(":")))
    pinned = {(g, a): v for g, a, v in top}
    best = dict(pinned)
    while True:
        seen, types, todo = set(), {}, list(best.items())
        want = dict(best)
        while todo:
            (g, a), v = todo.pop()
            if (g, a) in seen:
                continue
            seen.add((g, a))
            want[(g, a)] = available(g, a, want[(g, a)])
            pk, ds = deps(g, a, want[(g, a)])
            types[(g, a)] = pk
            for dg, da, dv in ds:
                if (dg, da) in pinned:
                    continue
                if (dg, da) not in want or vkey(dv) > vkey(want[(dg, da)]):
                    want[(dg, da)] = dv
                    seen.discard((dg, da))
                todo.append(((dg, da), want[(dg, da)]))
        if want == best:
            break
        best = want
    rows = []
    for (g, a), v in sorted(best.items()):
        t = types[(g, a)]
        if t == "pom":
            continue
        t = "aar" if t == "aar" else "jar"
        rows.append(f"""    <dependency>
      <groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type>
      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>
    </dependency>""")
    path = os.path.join(HERE, "pom.xml")
    text_ = open(path).read()
    start, end = "<!-- resolved: begin -->", "<!-- resolved: end -->"
    i, j = text_.index(start) + len(start), text_.index(end)
    open(path, "w").write(text_[:i] + "\n" + "\n".join(rows) + "\n    " + text_[j:])
    print(len(rows), "artifacts")


main()
