#!/usr/bin/env python3
"""Adds value resources to src/main/res/values/<kind>s.xml, one file a kind, under a lock so that
several people can add at once; a name that is already there is left as it is.

  python3 build/res.py string app_name "DolphinHouse"
  python3 build/res.py color white "#FFFFFF"
  python3 build/res.py dimen dp_10 10dp
  python3 build/res.py xml styles '<style name="X" parent="Y"><item name="a">b</item></style>'
"""
import fcntl, os, re, sys
from xml.sax.saxutils import escape

VALUES = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'src/main/res/values')
FILES = {'string': 'strings', 'color': 'colors', 'dimen': 'dimens', 'integer': 'integers', 'bool': 'bools',
         'item': 'ids', 'string-array': 'arrays', 'integer-array': 'arrays', 'array': 'arrays'}


def add(fname, name, element):
    path = os.path.join(VALUES, fname + '.xml')
    os.makedirs(VALUES, exist_ok=True)
    with open(os.path.join(VALUES, '..', '..', '.res.lock'), 'w') as lock:
        fcntl.flock(lock, fcntl.LOCK_EX)
        s = open(path).read() if os.path.exists(path) else \
            '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n</resources>\n'
        if re.search(r'<[\w-]+ name="%s"' % re.escape(name), s):
            return
        s = s.replace('</resources>', '    %s\n</resources>' % element)
        open(path, 'w').write(s)


def main():
    kind, name, value = sys.argv[1:4]
    if kind == 'xml':
        add(name, re.search(r'name="([^"]+)"', value).group(1), value)
    elif kind == 'item':
        add('ids', name, '<item name="%s" type="id" />' % name)
    else:
        text = value if kind in ('string-array', 'integer-array', 'array') else escape(value)
        if kind == 'string':
            text = text.replace("'", "\\'")
        add(FILES[kind], name, '<%s name="%s">%s</%s>' % (kind, name, text, kind))


if __name__ == '__main__':
    main()
